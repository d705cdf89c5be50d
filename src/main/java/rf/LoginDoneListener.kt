package rf

/**
 * A host (activity or fragment) told when a sign-in started from one of its auth buttons is done.
 */
interface LoginDoneListener {
    /**
     * It carries no outcome or user, only that the sign-in is done.
     */
    fun onLoginDone()
}
