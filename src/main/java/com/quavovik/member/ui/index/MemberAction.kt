package com.quavovik.member.ui.index

/**
 * What the points-mall list asks its view model: load with new query params, or note that the
 * list was scrolled under the given params.
 */
sealed class MemberAction {
    data class Load(val loadParams: HashMap<String, Any>) : MemberAction()
    data class Filter(val filterParams: HashMap<String, Any>) : MemberAction()
}
