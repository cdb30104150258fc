package unnamed

/** The paged payload that the record and invitation loaders read under this name. */
typealias BasePage<T> = PagedResp<T>
