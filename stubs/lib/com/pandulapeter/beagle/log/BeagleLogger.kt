// Stand-in for Beagle's logger (io.github.pandulapeter.beagle:log), named in Beagle's Behavior.LogBehavior;
// nothing here logs through it.
package com.pandulapeter.beagle.log

object BeagleLogger
