/*
 * Levels for the HTTP logging configuration; the interceptor skips all logging when NONE is set.
 */
package app.net.logging;

public enum LogLevel { NONE, BASIC, HEADERS, BODY }
