package unnamed

@SinceKotlin("1.3")
interface StackFrameInfo {
    val stackTraceElement: StackTraceElement?
    val callerFrame: StackFrameInfo?
}
