/*
 * Empty marker type that AreaClickListener casts to AreaPickerDialog before use.
 */
package app.adapter

interface AreaListener
