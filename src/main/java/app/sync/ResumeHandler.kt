/*
 * Ignores cause and resumes owner with waiter.result; for any mode other than 0 it first stores
 * that result through ConsumeContinuation.state.
 */
package app.sync

class ResumeHandler(
    private val owner: ConsumeContinuation,
    private val waiter: LockWaiter,
    private val mode: Int
) : (Throwable) -> Unit {
    override operator fun invoke(cause: Throwable) {
        when (mode) {
            0 -> owner.resume(waiter.result)
            else -> {
                ConsumeContinuation.state.set(owner, waiter.result)
                owner.resume(waiter.result)
            }
        }
    }
}
