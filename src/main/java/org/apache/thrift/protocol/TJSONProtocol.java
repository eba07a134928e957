/*
 * Keeps one stack of Context frames for writing and another for reading, so nested structs, lists
 * and maps build or walk a tree of JSONObject and JSONArray values. When written, each finished
 * value is stored in the frame below it, either under the current field id or appended to an
 * array; the outermost struct is serialized and flushed. Reading parses the whole transport at the
 * first readStructBegin, and each value call then takes the pending field value of a struct frame
 * or the next array slot. Calls must nest and pair the way a generated struct makes them.
 */
package org.apache.thrift.protocol;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransport;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Writes one struct as one JSON document and reads it back. A struct is an object keyed by field
 * id whose values carry their type, {"1":{"i32":5},"2":{"str":"a"}}; a list is
 * ["i32",2,5,6] (element type, size, elements) and a map ["str","i64",1,"k",7] (key type, value
 * type, size, then keys and values in turn). The document goes to the transport when the
 * outermost struct ends, and is read whole when the outermost struct begins.
 */
public class TJSONProtocol extends TProtocol {

    /**
     * Indexed by TType code. Codes 0, 1, 5, 7 and 9 stay null, so typeName rejects them.
     */
    private static final String[] TYPE_NAMES = new String[16];

    static {
        TYPE_NAMES[TType.BOOL] = "tf";
        TYPE_NAMES[TType.BYTE] = "i8";
        TYPE_NAMES[TType.DOUBLE] = "dbl";
        TYPE_NAMES[TType.I16] = "i16";
        TYPE_NAMES[TType.I32] = "i32";
        TYPE_NAMES[TType.I64] = "i64";
        TYPE_NAMES[TType.STRING] = "str";
        TYPE_NAMES[TType.STRUCT] = "rec";
        TYPE_NAMES[TType.MAP] = "map";
        TYPE_NAMES[TType.SET] = "set";
        TYPE_NAMES[TType.LIST] = "lst";
    }

    /** A struct, list or map being written or read. */
    private static final class Context {
        /**
         * Exactly one of struct and array is non-null, and that decides how emit and next treat
         * the frame.
         */
        final JSONObject struct;
        final JSONArray array;
        /**
         * Set by writeFieldBegin and cleared by writeFieldEnd; a value written while it is null is
         * rejected.
         */
        TField field;
        /**
         * Field keys that readFieldBegin has not yet visited.
         */
        Iterator<String> keys;
        /**
         * Value of the field just begun on read; next hands it out once and then clears it.
         */
        Object pending;
        /**
         * Next array slot to read: 2 for lists and 3 for maps, which skips the header.
         */
        int index;

        Context(JSONObject struct) {
            this.struct = struct;
            this.array = null;
        }

        Context(JSONArray array, int index) {
            this.struct = null;
            this.array = array;
            this.index = index;
        }
    }

    private final Deque<Context> writeStack = new ArrayDeque<>();
    private final Deque<Context> readStack = new ArrayDeque<>();

    public TJSONProtocol(TTransport trans) {
        super(trans);
    }

    static String typeName(byte type) throws TException {
        // Range check first, so a negative or too-large code becomes a TException instead of
        // ArrayIndexOutOfBoundsException.
        String name = type >= 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : null;
        if (name == null) {
            throw new TException("Unrecognized type " + type);
        }
        return name;
    }

    static byte typeCode(String name) throws TException {
        // Linear search over 16 slots; for example, "i64" returns 10.
        for (byte i = 0; i < TYPE_NAMES.length; i++) {
            if (TYPE_NAMES[i] != null && TYPE_NAMES[i].equals(name)) {
                return i;
            }
        }
        throw new TException("Unrecognized type " + name);
    }

    // ---- writing

    private void emit(Object value) throws TException {
        Context top = writeStack.peek();
        if (top == null) {
            throw new TException("Value written outside a struct");
        }
        try {
            if (top.struct != null) {
                if (top.field == null) {
                    throw new TException("Value written outside a field");
                }
                JSONObject holder = new JSONObject();
                // For field id 2 of type STRING with value "a", this stores {"2":{"str":"a"}} in
                // the struct.
                holder.put(typeName(top.field.type), value);
                top.struct.put(Short.toString(top.field.id), holder);
            } else {
                // Array elements are appended bare, because the list or map header already states
                // their type.
                top.array.put(value);
            }
        } catch (JSONException e) {
            throw new TException(e);
        }
    }

    @Override
    public void writeStructBegin(TStruct struct) throws TException {
        // The TStruct name is not written; fields are identified only by their ids.
        writeStack.push(new Context(new JSONObject()));
    }

    @Override
    public void writeStructEnd() throws TException {
        JSONObject done = writeStack.pop().struct;
        // An empty stack means this was the outermost struct, so the finished document goes out in
        // a single write. A nested struct becomes the value of the enclosing field or element
        // instead.
        if (writeStack.isEmpty()) {
            byte[] bytes = done.toString().getBytes(StandardCharsets.UTF_8);
            trans_.write(bytes, 0, bytes.length);
            trans_.flush();
        } else {
            emit(done);
        }
    }

    @Override
    public void writeFieldBegin(TField field) throws TException {
        // Precondition: a struct is open.
        writeStack.peek().field = field;
    }

    @Override
    public void writeFieldEnd() throws TException {
        writeStack.peek().field = null;
    }

    /**
     * Nothing is written; on read, the end is detected when no keys remain.
     */
    @Override
    public void writeFieldStop() throws TException {
    }

    @Override
    public void writeListBegin(TList list) throws TException {
        JSONArray array = new JSONArray();
        array.put(typeName(list.elemType));
        // The declared size is written, not counted, so the elements that follow must match it,
        // because readers loop on it.
        array.put(list.size);
        writeStack.push(new Context(array, 0));
    }

    @Override
    public void writeListEnd() throws TException {
        // Nested collections are emitted into their parent like any other value.
        emit(writeStack.pop().array);
    }

    @Override
    public void writeMapBegin(TMap map) throws TException {
        JSONArray array = new JSONArray();
        array.put(typeName(map.keyType));
        array.put(typeName(map.valueType));
        // Keys and values are then appended alternately, in the order that readers consume them.
        array.put(map.size);
        writeStack.push(new Context(array, 0));
    }

    @Override
    public void writeMapEnd() throws TException {
        emit(writeStack.pop().array);
    }

    @Override
    public void writeBool(boolean b) throws TException {
        emit(b);
    }

    @Override
    public void writeI32(int i32) throws TException {
        emit(i32);
    }

    @Override
    public void writeI64(long i64) throws TException {
        emit(i64);
    }

    @Override
    public void writeDouble(double dub) throws TException {
        emit(dub);
    }

    @Override
    public void writeString(String str) throws TException {
        // JSONObject.NULL is used because putting plain null into a JSONObject removes the key and
        // would lose the field.
        emit(str == null ? JSONObject.NULL : str);
    }

    // ---- reading

    private Object next() throws TException {
        Context top = readStack.peek();
        if (top == null) {
            throw new TException("Value read outside a struct");
        }
        if (top.struct != null) {
            // A struct frame yields the value that readFieldBegin stashed; a second read without a
            // new field returns null.
            Object value = top.pending;
            top.pending = null;
            return value;
        }
        try {
            // The post-increment moves to the next slot. Reading past the end makes JSONArray.get
            // throw, and the error is wrapped.
            return top.array.get(top.index++);
        } catch (JSONException e) {
            throw new TException(e);
        }
    }

    private Number nextNumber() throws TException {
        Object value = next();
        // Parsed numbers can come back as Integer, Long or Double, so any Number is accepted and
        // then converted.
        if (!(value instanceof Number)) {
            throw new TException("Expected a number, found " + value);
        }
        return (Number) value;
    }

    private String readDocument() throws TException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        // Reads until the transport returns 0 or -1, so the whole remaining stream is treated as
        // one document.
        while ((n = trans_.read(buffer, 0, buffer.length)) > 0) {
            bos.write(buffer, 0, n);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public TStruct readStructBegin() throws TException {
        try {
            JSONObject struct;
            if (readStack.isEmpty()) {
                // The transport is read only here, for the outermost struct; nested structs come
                // from the parsed tree.
                struct = new JSONObject(readDocument());
            } else {
                Object value = next();
                if (!(value instanceof JSONObject)) {
                    throw new TException("Expected a struct, found " + value);
                }
                struct = (JSONObject) value;
            }
            Context context = new Context(struct);
            context.keys = struct.keys();
            readStack.push(context);
            // The document stores no name, so an empty one is returned.
            return new TStruct("");
        } catch (JSONException e) {
            throw new TException(e);
        }
    }

    @Override
    public void readStructEnd() throws TException {
        readStack.pop();
    }

    @Override
    public TField readFieldBegin() throws TException {
        Context top = readStack.peek();
        if (!top.keys.hasNext()) {
            // Running out of keys stands for the STOP field that ends a read loop.
            return new TField("", TType.STOP, (short) 0);
        }
        try {
            String key = top.keys.next();
            JSONObject holder = top.struct.getJSONObject(key);
            // Each holder has a single key, the type name, whose value is the field value.
            String type = holder.keys().next();
            top.pending = holder.get(type);
            // Example: key "3" with holder {"i64":7} gives type 10, id 3 and pending value 7. A
            // non-numeric key fails in Short.parseShort and surfaces as a TException.
            return new TField("", typeCode(type), Short.parseShort(key));
        } catch (JSONException | RuntimeException e) {
            throw new TException(e);
        }
    }

    @Override
    public void readFieldEnd() throws TException {
    }

    private JSONArray nextArray() throws TException {
        Object value = next();
        if (!(value instanceof JSONArray)) {
            throw new TException("Expected a list or map, found " + value);
        }
        return (JSONArray) value;
    }

    @Override
    public TList readListBegin() throws TException {
        JSONArray array = nextArray();
        try {
            // ["i32",2,5,6] gives element type 8 and size 2, and reading starts at index 2 with 5.
            TList list = new TList(typeCode(array.getString(0)), array.getInt(1));
            readStack.push(new Context(array, 2));
            return list;
        } catch (JSONException e) {
            throw new TException(e);
        }
    }

    @Override
    public void readListEnd() throws TException {
        readStack.pop();
    }

    @Override
    public TMap readMapBegin() throws TException {
        JSONArray array = nextArray();
        try {
            // ["str","i64",1,"k",7] gives key type 11, value type 10 and size 1, and reading
            // starts at index 3 with "k".
            TMap map = new TMap(typeCode(array.getString(0)), typeCode(array.getString(1)), array.getInt(2));
            readStack.push(new Context(array, 3));
            return map;
        } catch (JSONException e) {
            throw new TException(e);
        }
    }

    @Override
    public void readMapEnd() throws TException {
        readStack.pop();
    }

    @Override
    public boolean readBool() throws TException {
        Object value = next();
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Numbers are also accepted as bools: any non-zero int value reads as true.
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        throw new TException("Expected a bool, found " + value);
    }

    @Override
    public byte readByte() throws TException {
        // Narrowing truncates silently; 300 read as a byte gives 44.
        return nextNumber().byteValue();
    }

    @Override
    public short readI16() throws TException {
        return nextNumber().shortValue();
    }

    @Override
    public int readI32() throws TException {
        return nextNumber().intValue();
    }

    @Override
    public long readI64() throws TException {
        return nextNumber().longValue();
    }

    @Override
    public double readDouble() throws TException {
        return nextNumber().doubleValue();
    }

    @Override
    public String readString() throws TException {
        Object value = next();
        // Plain null appears when no field value is pending, and JSONObject.NULL appears for a
        // null string that was written.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (!(value instanceof String)) {
            throw new TException("Expected a string, found " + value);
        }
        return (String) value;
    }
}
