// Stands in for the outside wheel widget library (kankan.wheel.widget), which no registry
// serves. Written from this project's callers, not from the library's source.
package kankan.wheel.widget;

/** Told when a drag starts moving the wheel and when it ends. */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
