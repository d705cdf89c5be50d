package applicationpresenter

/** What the app does when it starts. */
interface ApplicationPresenter {
    /**
     * Runs the app's startup work. The interface declares nothing else.
     */
    fun onCreate()
}
