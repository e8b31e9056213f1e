// Stands in for the outside wheel widget library (kankan.wheel.widget), which no registry
// serves. Written from this project's callers, not from the library's source.
package kankan.wheel.widget;

/** Told each time the wheel's current item changes. */
public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
