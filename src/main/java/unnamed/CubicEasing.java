/*
 * Cubic easing: each method maps time from 0 to duration onto begin through begin+change, and
 * easeInOut speeds up over the first half and slows over the second.
 */
package unnamed;

public class CubicEasing implements Easing {
    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        time /= (duration / 2);
        if (time < 1) {
            return (change / 2 * time * time * time + begin);
        }
        time -= 2;
        return (change / 2 * (time * time * time + 2) + begin);
    }

    @Override
    public double easeOut(double time, double begin, double change, double duration) {
        time = time / duration - 1;
        return (change * (time * time * time + 1) + begin);
    }
}
