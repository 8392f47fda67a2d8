// Stand-in for OkHttp's Headers: an ordered list of name/value pairs.
package http;

import java.util.List;

import headers.HeadersBuilder;

public class HeaderList {
    public final List<String> namesAndValues;

    public HeaderList(List<String> namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        builder.namesAndValues.addAll(namesAndValues);
        return builder;
    }
}
