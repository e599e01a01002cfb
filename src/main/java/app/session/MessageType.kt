package app.session

/** Where a PushRouter.route call comes from: a JPush message, or a deep link (long or short) opened through the splash. */
enum class MessageType { Zero, CustomMessage, PushMessage, LongLink, ShortLink }
