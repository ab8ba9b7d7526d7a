// Stand-in for ImageViewTouch's Easing (renamed): the value at time, going from begin by change over
// duration.
package unnamed;

public interface Easing {
    double easeOut(double time, double begin, double change, double duration);

    double easeInOut(double time, double begin, double change, double duration);
}
