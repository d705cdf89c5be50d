package settings

import javax.inject.Inject

/** Handed to SupportViewModel by the DI; the support rows themselves are fixed in SupportScreen. */
class SupportItemFactory @Inject constructor()
