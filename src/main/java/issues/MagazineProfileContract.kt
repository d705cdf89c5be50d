package issues

/**
 * The magazine profile's presenter as the DI binds it for the profile screen and the full-screen
 * cover opened from it. The cover screen calls none of its members; the profile's own calls come
 * with MagazineProfilePresenter.
 */
interface MagazineProfileContract
