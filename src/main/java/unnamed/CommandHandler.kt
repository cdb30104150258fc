/*
 * Passes the command's map to the processor; non-MapCommand commands fail the cast.
 */
package unnamed

class CommandHandler(
    private val processor: CommandProcessor,
    private val cmd: Command
) {
    suspend operator fun invoke() {
        processor.process((cmd as MapCommand).map)
    }
}
