// Stand-in for OkHttp's Headers.Builder.
package headers;

import java.util.ArrayList;
import java.util.List;

import http.HeaderList;

public class HeadersBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeadersBuilder add(String name, String value) {
        // No name or value checks, unlike OkHttp's Headers.Builder.
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }

    public HeaderList build() {
        return new HeaderList(new ArrayList<>(namesAndValues));
    }
}
