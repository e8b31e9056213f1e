// Stands in for the outside wheel widget library (kankan.wheel.widget), which no registry
// serves. Written from this project's callers, not from the library's source.
package kankan.wheel.widget.adapters;

import android.content.Context;

/** The whole numbers min..max as wheel items; item 0 is min. */
public class NumericWheelAdapter {

    private final int min;
    private final int max;

    public NumericWheelAdapter(Context context, int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getItemsCount() {
        return max - min + 1;
    }

    public String getItemText(int index) {
        return String.valueOf(min + index);
    }
}
