/*
 * Supplies Gson adapters that turn JSON null into a default value instead of null: an empty string
 * for String, 0 for primitive int, long and double, and an empty list for List, Collection and
 * ArrayList. Gson calls create for each type it meets. create either picks one of the nested
 * adapters by comparing the requested type, or returns null so Gson keeps looking in its other
 * factories. The collection adapter asks the same Gson for its element adapter, so elements can
 * pass through these defaults too, and on write, null values are emitted as the same defaults.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types` as Types
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * 默认的TypeAdapterFactory Integer、Long和Double在值为null时会返回0，String在为null时返回""，集合在为null时返回空数组
 */
class DefaultTypeAdapterFactory : TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {

        // The scalar branches compare the exact Type, so only String and the primitive int, double
        // and long classes match; boxed java.lang.Integer, Long and Double fall to the null
        // branch. The collection branch compares rawType, so List<String> and ArrayList<Foo> match
        // while Set or LinkedList do not.
        when {
             type.type == String::class.java  -> {
                 return createStringAdapter() as TypeAdapter<T>
             }
              type.type == Int::class.javaPrimitiveType -> {
                 return createIntegerAdapter() as TypeAdapter<T>
             }
              type.type == Double::class.javaPrimitiveType -> {
                 return createDoubleAdapter() as TypeAdapter<T>
             }
             type.type == Long::class.javaPrimitiveType -> {
                 return createLongAdapter() as TypeAdapter<T>

             }
              type.rawType == List::class.java ||  type.rawType == Collection::class.java ||  type.rawType == ArrayList::class.java -> {
                 return createCollectionAdapter(type, gson) as TypeAdapter<T>?
             }
            else -> return null
        }
    }
    fun createStringAdapter(): TypeAdapter<*> {
        return StringAdapter()
    }

    fun createIntegerAdapter(): TypeAdapter<*> {
        return IntegerAdapter()
    }

    fun createDoubleAdapter(): TypeAdapter<*> {
        return DoubleAdapter()
    }

    fun createLongAdapter(): TypeAdapter<*> {
        return LongAdapter()
    }

    @Suppress("UNCHECKED_CAST")
    fun createCollectionAdapter(type: TypeToken<*>, gson: Gson): TypeAdapter<*>? {
        // The element type comes from the generic parameters, e.g. List<String> yields String. The
        // adapter Gson resolves for it can be this factory's StringAdapter, in which case a null
        // element reads as "".
        val rawType = type.rawType

        if (MutableCollection::class.java.isAssignableFrom(rawType)) {
            val elementType: Type = Types.getCollectionElementType(type.type, rawType)
            val elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType))

            return CollectionAdapter(elementTypeAdapter as TypeAdapter<Any>)
        }

        return null
    }

    internal class StringAdapter : TypeAdapter<String>() {
        override fun read(reader: JsonReader): String {
            // JSON null must be consumed with nextNull before returning, otherwise the reader
            // stays on the null token and the next read fails.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }

            return reader.nextString()
        }

        /**
         * A null value is written as "", so the output never carries a JSON null in its place.
         */
        override fun write(writer: JsonWriter, value: String?) {
            value?.let {
                writer.value(value)
            } ?: writer.value("")
        }
    }

    internal class IntegerAdapter : TypeAdapter<Int>() {
        override fun read(reader: JsonReader): Int {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0
            }

            return reader.nextInt()
        }

        /**
         * A null value is written as 0, so an absent number and a real 0 produce the same JSON.
         */
        override fun write(writer: JsonWriter, value: Int?) {
           if (null == value) {
               writer.value(0)
           } else {
               writer.value(value)
           }
        }
    }

    internal class DoubleAdapter : TypeAdapter<Double>() {
        override fun read(reader: JsonReader): Double {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0.0
            }

            return reader.nextDouble()
        }

        override fun write(writer: JsonWriter, value: Double?) {
            if (null == value) {
                writer.value(0.0)
            } else {
                writer.value(value)
            }
        }
    }

    internal class LongAdapter : TypeAdapter<Long>() {
        override fun read(reader: JsonReader): Long {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return 0L
            }
            return reader.nextLong()
        }

        override fun write(writer: JsonWriter, value: Long?) {
            if (null == value) {
                writer.value(0L)
            } else {
                writer.value(value)
            }
        }
    }

    internal class CollectionAdapter(private val elementAdapter: TypeAdapter<Any>) : TypeAdapter<Collection<Any>>() {
        /**
         * Always returns a new mutable list: a JSON null gives an empty list, and an array like
         * [1, 2] gives [1, 2] through the element adapter.
         */
        override fun read(reader: JsonReader): Collection<Any> {
            val list = mutableListOf<Any>()

            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
            } else {
                reader.beginArray()
                while (reader.hasNext()) {
                    // An element whose adapter returns null is skipped.
                    elementAdapter.read(reader)?.let { list.add(it) }
                }

                reader.endArray()
            }

            return list
        }

        override fun write(writer: JsonWriter, value: Collection<Any>?) {
            // A null collection is written as [] rather than null.
            writer.beginArray()
            value?.forEach{
                elementAdapter.write(writer, it)
            }
            writer.endArray()
        }
    }
}
