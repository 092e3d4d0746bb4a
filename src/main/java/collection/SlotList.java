package collection;

// Slots in use run up to size; a negative slot marks a removed entry.
public class SlotList {

    public int[] slots;
    public int size;
    public int modCount;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public void removeAt(int index) {
        // Marks the slot removed in place; size stays and later slots do not shift.
        slots[index] = -1;
        modCount++;
    }
}
