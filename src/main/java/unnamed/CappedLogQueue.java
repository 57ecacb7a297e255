/*
 * Buffers engine events and text messages in two linked lists, each list also serving as its own
 * lock. Adding trims the oldest element first once a list holds more than 300, and drainEntries
 * passes every held event to the formatter, copies it into the caller's buffer, then empties the
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class CappedLogQueue {
  public final LinkedList<EngineEvent> entries = new LinkedList<>();
  public final LinkedList<String> messages = new LinkedList<>();

  public void add(EngineEvent event) {
    synchronized (entries) {
      // The size check runs before the add, so the list tops out at 301 events rather than 300.
      if (entries.size() > 300) entries.poll();
      entries.add(event);
    }
  }

  public int drainEntries(ArrayList<EngineEvent> sendBuffer, AdResponse app, LogFormatter formatter) {
    synchronized (entries) {
      int count = entries.size();
      // Each event goes to the formatter before it is appended to sendBuffer. The return value is
      // the number of events drained, and it is 0 when nothing was queued.
      for (EngineEvent event : entries) {
        formatter.format(app, event, sendBuffer);
        sendBuffer.add(event);
      }
      entries.clear();
      return count;
    }
  }

  public void addMessages(String[] strings) {
    synchronized (messages) {
      // At most one old message is removed per call, whatever the length of the array being added.
      if (messages.size() > 300) messages.poll();
      messages.addAll(Arrays.asList(strings));
    }
  }
}
