package unnamed

/** What an upload is for; [path] is the folder under the OSS domain that FileUploadServiceImpl puts it in. */
enum class UploadScene(val path: String) {
    Avatar("avatar"),
    Cover("cover"),
    Gallery("gallery"),
    FMBackground("fm_background"),
    Post("posts"),
    Guild("guild"),
    Auth("auth"),
}
