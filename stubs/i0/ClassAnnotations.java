// Part of the stand-in for ARouter's launcher (i0.a): ARouter's @Route, @Interceptor and @Autowired are
// kept only in class files (CLASS retention), not visible to reflection, so this reads them from a
// class file's bytes: the class's own annotations and each field's.
package i0;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassAnnotations {
    static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    static final String INTERCEPTOR = "Lcom/alibaba/android/arouter/facade/annotation/Interceptor;";
    static final String AUTOWIRED = "Lcom/alibaba/android/arouter/facade/annotation/Autowired;";

    /** A field with its descriptor and its annotations (type descriptor -> element values). */
    static final class Field {
        final String name;
        final String descriptor;
        final Map<String, Map<String, Object>> annotations;

        Field(String name, String descriptor, Map<String, Map<String, Object>> annotations) {
            this.name = name;
            this.descriptor = descriptor;
            this.annotations = annotations;
        }
    }

    final Map<String, Map<String, Object>> classAnnotations = new HashMap<>();
    final List<Field> fields = new ArrayList<>();

    private Object[] pool;

    /**
     * ARouter itself reads no class files at run time. Its annotation processor turns these
     * annotations into generated classes, which its launcher then loads.
     */
    static ClassAnnotations read(InputStream in) throws IOException {
        ByteArrayInputStream bytes = new ByteArrayInputStream(readAll(in));
        ClassAnnotations result = new ClassAnnotations();
        result.parse(new DataInputStream(bytes));
        return result;
    }

    static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private void parse(DataInputStream in) throws IOException {
        if (in.readInt() != 0xCAFEBABE) throw new IOException("not a class file");
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        pool = new Object[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: pool[i] = in.readUTF(); break;
                case 3: pool[i] = in.readInt(); break;
                case 4: pool[i] = in.readFloat(); break;
                case 5: pool[i] = in.readLong(); i++; break;
                case 6: pool[i] = in.readDouble(); i++; break;
                case 7: case 8: case 16: case 19: case 20: in.readUnsignedShort(); break;
                case 9: case 10: case 11: case 12: case 17: case 18: in.readInt(); break;
                case 15: in.readUnsignedByte(); in.readUnsignedShort(); break;
                default: throw new IOException("bad constant tag " + tag);
            }
        }
        in.readUnsignedShort();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int interfaces = in.readUnsignedShort();
        for (int i = 0; i < interfaces; i++) in.readUnsignedShort();
        int fieldCount = in.readUnsignedShort();
        for (int i = 0; i < fieldCount; i++) {
            in.readUnsignedShort();
            String name = (String) pool[in.readUnsignedShort()];
            String descriptor = (String) pool[in.readUnsignedShort()];
            Map<String, Map<String, Object>> annotations = new HashMap<>();
            readAttributes(in, annotations);
            fields.add(new Field(name, descriptor, annotations));
        }
        int methodCount = in.readUnsignedShort();
        for (int i = 0; i < methodCount; i++) {
            in.readUnsignedShort();
            in.readUnsignedShort();
            in.readUnsignedShort();
            readAttributes(in, null);
        }
        readAttributes(in, classAnnotations);
    }

    private void readAttributes(DataInputStream in, Map<String, Map<String, Object>> into) throws IOException {
        int count = in.readUnsignedShort();
        for (int i = 0; i < count; i++) {
            String name = (String) pool[in.readUnsignedShort()];
            int length = in.readInt();
            if (into != null && ("RuntimeInvisibleAnnotations".equals(name) || "RuntimeVisibleAnnotations".equals(name))) {
                int annotations = in.readUnsignedShort();
                for (int a = 0; a < annotations; a++) {
                    String type = (String) pool[in.readUnsignedShort()];
                    into.put(type, readElements(in));
                }
            } else {
                in.skipBytes(length);
            }
        }
    }

    private Map<String, Object> readElements(DataInputStream in) throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            String name = (String) pool[in.readUnsignedShort()];
            values.put(name, readValue(in));
        }
        return values;
    }

    private Object readValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'B': case 'C': case 'I': case 'S': return pool[in.readUnsignedShort()];
            case 'Z': return ((Integer) pool[in.readUnsignedShort()]) != 0;
            case 'D': case 'F': case 'J': case 's': return pool[in.readUnsignedShort()];
            case 'e': in.readUnsignedShort(); return pool[in.readUnsignedShort()];
            case 'c': return pool[in.readUnsignedShort()];
            case '@': in.readUnsignedShort(); return readElements(in);
            case '[':
                int n = in.readUnsignedShort();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < n; i++) list.add(readValue(in));
                return list;
            default: throw new IOException("bad element tag " + (char) tag);
        }
    }

    static String string(Map<String, Object> values, String key, String fallback) {
        Object v = values == null ? null : values.get(key);
        return v == null ? fallback : v.toString();
    }

    static int integer(Map<String, Object> values, String key, int fallback) {
        Object v = values == null ? null : values.get(key);
        return v instanceof Integer ? (Integer) v : fallback;
    }
}
