/*
 * Tests JsonValidator.validateJsonObject, which takes a schema file path and a JSON string and
 * returns a boolean. Each test first writes its schema to a temporary file through the schema
 * helper.
 */
package validator;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class JsonValidatorTest {
    private final JsonValidator validator = new JsonValidator();

    /**
     * Writes the schema text to a temp file deleted at JVM exit and returns its path, since the
     * validator is given a path.
     */
    private String schema(String json) throws Exception {
        File f = File.createTempFile("schema", ".json");
        f.deleteOnExit();
        Files.writeString(f.toPath(), json);
        return f.getPath();
    }

    @Test
    public void conformingObjectAndArrayGiveTrue() throws Exception {
        assertTrue(validator.validateJsonObject(schema("{\"required\":[\"a\"]}"), "{\"a\":1}"));
        assertTrue(validator.validateJsonObject(schema("{\"type\":\"array\"}"), "[1]"));
    }

    @Test
    public void mismatchGivesFalse() throws Exception {
        assertFalse(validator.validateJsonObject(schema("{\"type\":\"array\"}"), "{}"));
    }

    @Test
    public void schemaFileIsClosed() throws Exception {
        File s = new File(schema("{}"));
        validator.validateJsonObject(s.getPath(), "{}");
        // Each entry in the Linux-only /proc/self/fd is an open descriptor; none may resolve to
        // the schema file once validation returns.
        for (File fd : new File("/proc/self/fd").listFiles())
            assertNotEquals(s.getCanonicalPath(), fd.getCanonicalPath());
    }

    @Test
    public void missingSchemaFileGivesFalse() {
        // A nonexistent path must yield false rather than throw, since this test declares no
        // exceptions.
        assertFalse(validator.validateJsonObject("no-such-schema.json", "{}"));
    }
}
