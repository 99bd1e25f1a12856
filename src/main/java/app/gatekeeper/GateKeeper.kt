/*
 * Holds one named boolean gate; instances compare by value.
 */
package app.gatekeeper

data class GateKeeper(
   val name: String,
   val value: Boolean
)
