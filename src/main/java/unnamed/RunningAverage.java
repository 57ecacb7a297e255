package unnamed;

public class RunningAverage {
    private int count;
    private float total;

    public float getAverage() {
        // if we have collected no data then just return 0
        if (count == 0) {
            return 0f;
        }

        return total / count;
    }

    public void add(final float value) {
        total += value;
        count += 1;

        // once the count reaches Integer.MAX_VALUE, halve both values
        if (count == Integer.MAX_VALUE) {
            total /= 2f;
            count /= 2;
        }
    }
}
