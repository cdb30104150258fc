/*
 * A field-less singleton ConnectionState2 case; as a data object it prints its own name.
 */
package unnamed

data object NoOpHolder2 : ConnectionState2
