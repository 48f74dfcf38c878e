package com.talviria.qadx.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads the backend's loose values: a null string as "", and an empty string where a number is expected
 * as 0.
 */
public class CustomTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        boolean isString = raw == String.class;
        boolean isNumber = raw.isPrimitive() && raw != boolean.class && raw != char.class || Number.class.isAssignableFrom(raw);
        if (!isString && !isNumber) return null;
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonToken token = in.peek();
                if (token == JsonToken.NULL && isString) {
                    in.nextNull();
                    return (T) "";
                }
                if (isNumber && token == JsonToken.STRING) {
                    String text = in.nextString().trim();
                    return delegate.fromJsonTree(new com.google.gson.JsonPrimitive(text.isEmpty() ? "0" : text));
                }
                return delegate.read(in);
            }
        };
    }
}
