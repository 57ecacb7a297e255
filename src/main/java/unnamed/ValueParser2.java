/*
 * Parses a value of type V from a Lottie JsonReader, given a float argument.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public interface ValueParser2<V> {
    V parse(JsonReader jsonReader, float f) throws IOException;
}
