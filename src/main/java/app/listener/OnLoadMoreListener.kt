package app.listener

/** Asks for the next page of a paged list. */
interface OnLoadMoreListener {
    fun onLoadMore()
}
