// Stand-in for the particle library's enum com.bullfrog.particle.particle.configuration.RotationDirection (not
// served by any registry).
package com.bullfrog.particle.particle.configuration;

public enum RotationDirection {
    ClockWise,
    CounterClockWise
}
