/*
 * Keeps gate lists per app id; replaceGateKeepers swaps in a whole set and getGateKeepers copies
 * it back out.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperStore {
   private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

   fun getGateKeepers(appId: String): List<GateKeeper>? {
      // Null, not empty, means nothing was stored for this app.
      val appGateKeepers = gateKeepers[appId] ?: return null
      val gateKeeperList = ArrayList<GateKeeper>(appGateKeepers.size)
      appGateKeepers.forEach { (_, value) ->
         gateKeeperList.add(value)
      }
      return gateKeeperList
   }

   fun replaceGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
      // Built fully before it is published, so readers see either the old set or the new one; a
      // repeated name keeps the last entry.
      val map = ConcurrentHashMap<String, GateKeeper>()
      gateKeeperList.forEach { gateKeeper ->
         map[gateKeeper.name] = gateKeeper
      }
      gateKeepers[appId] = map
   }
}
