package unnamed

/** A page of a list answer (list, page, total), as the monster-record request names it. */
typealias ApiListWrapper<T> = PagedResp<T>
