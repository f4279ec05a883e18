package flow

/** The per-value action a [TransformingCollector] runs before passing each value on. */
class DelayedFlow<T>(val block: suspend (T) -> Unit)
