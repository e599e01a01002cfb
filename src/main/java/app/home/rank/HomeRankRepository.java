package app.home.rank;

import com.quavovik.base.hilt.ResultHandler;

/**
 * Declares no members, so all behaviour comes from ResultHandler.
 */
public final class HomeRankRepository extends ResultHandler {}
