/*
 * Groups two callback contracts: timer lifecycle events carrying long values, and an integer speed
 * getter and setter.
 */
package unnamed;

public interface AdCallbacks {

    interface TimerControl {
        void start(long timeout);

        void tick(long elapsed);

        void end(long duration);

        void reset();
    }

    interface SpeedControl {
        void setSpeed(int speed);

        int getSpeed();
    }
}
