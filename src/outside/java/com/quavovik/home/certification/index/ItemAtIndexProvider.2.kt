package com.quavovik.home.certification.index

import com.quavovik.home.bean.CertFormPramsBean

class ItemAtIndexProvider(
    private val list: List<CertFormPramsBean>,
) : (Int) -> Any {
    /**
     * The content type is the bean itself; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override operator fun invoke(index: Int): Any = list[index]
}
