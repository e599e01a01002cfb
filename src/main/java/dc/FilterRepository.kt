package dc

import javax.inject.Inject

/** The search filter panel's repository; the panel reads its lists from the cache its caller stores and calls nothing here. */
class FilterRepository @Inject constructor()
