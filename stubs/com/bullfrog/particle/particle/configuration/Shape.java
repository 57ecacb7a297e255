// Stand-in for the particle library's enum com.bullfrog.particle.particle.configuration.Shape (not served by any
// registry); the app draws only circles.
package com.bullfrog.particle.particle.configuration;

public enum Shape {
    CIRCLE
}
