package orderindex

import com.quavovik.base.hilt.ResultHandler

/** The order center's repository; the tabs load their own lists, so it sends no request of its own. */
class OrderIndexRepository : ResultHandler()
