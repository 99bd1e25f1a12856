// Stand-in for Beagle's Behavior configuration (see com.pandulapeter.beagle.Beagle).
package com.pandulapeter.beagle.common.configuration

import com.pandulapeter.beagle.log.BeagleLogger

class Behavior(val logBehavior: LogBehavior = LogBehavior()) {
    class LogBehavior(val loggers: List<BeagleLogger> = emptyList())
}
