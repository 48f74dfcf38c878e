package com.talviria.qadx.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

/**
 * Gson's collection adapter, except that a value that is not an array (null, "" or an object) reads
 * as an empty collection instead of failing the whole response.
 */
public class CollectionTypeAdapterFactory implements TypeAdapterFactory {

    private final com.google.gson.internal.bind.CollectionTypeAdapterFactory mDelegateFactory;
    private final ConstructorConstructor mConstructorConstructor;

    public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        mConstructorConstructor = constructorConstructor;
        mDelegateFactory = new com.google.gson.internal.bind.CollectionTypeAdapterFactory(constructorConstructor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        if (!Collection.class.isAssignableFrom(typeToken.getRawType())) return null;
        TypeAdapter<T> delegate = mDelegateFactory.create(gson, typeToken);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                if (in.peek() != JsonToken.BEGIN_ARRAY) {
                    in.skipValue();
                    return (T) mConstructorConstructor.get(typeToken).construct();
                }
                return delegate.read(in);
            }
        };
    }
}
