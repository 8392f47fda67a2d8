// Stand-in for RecyclerView.AdapterDataObservable: runs every registered observer on any adapter change.
package L1;

import java.util.ArrayList;

public class DataObservable {
    private final ArrayList<Runnable> observers = new ArrayList<>();

    public void register(Runnable observer) {
        observers.add(observer);
    }

    public void unregister(Runnable observer) {
        observers.remove(observer);
    }

    public void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) {
            observer.run();
        }
    }

    public void d(int position) {
        notifyChanged();
    }
}
