package readerinitialization

/** Starts the reader SDK with the app's settings. */
interface CalnovoReaderInitializationRepository {
    /**
     * It takes no arguments; the implementation supplies the app's settings.
     */
    fun initializeReader()
}
