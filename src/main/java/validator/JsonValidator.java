/*
 * Checks a JSON text against a JSON Schema read from a file path, returning true only when
 * validation completes without a ValidationException. A missing or unreadable schema file is
 * printed as a stack trace and yields false.
 */
package validator;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import org.everit.json.schema.Schema;
import org.everit.json.schema.ValidationException;
import org.everit.json.schema.loader.SchemaLoader;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonValidator {
    public boolean validateJsonObject(String jsonSchemaLocation, String jsonData) {
        try{
            JSONArray jsonArray = null;
            JSONObject jsonObj = null;
            // Only the first character picks array or object parsing, so text with leading
            // whitespace goes to the object parser.
            if(jsonData.startsWith("[")){
                jsonArray = new JSONArray(jsonData);
            }else{
                jsonObj = new JSONObject(jsonData);
            }

            Reader reader = new FileReader(jsonSchemaLocation);
            JSONObject jsonSchema;
            // Closes the schema file once it has been parsed into a JSONObject.
            try(reader){
                JSONTokener jsonTokener = new JSONTokener(reader);
                jsonSchema = new JSONObject(jsonTokener);
            }

            Schema schema = SchemaLoader.load(jsonSchema);

            if(jsonArray!=null){
                // A failed check throws ValidationException, which is caught below and returns
                // false.
                schema.validate(jsonArray);
            }else{
                schema.validate(jsonObj);
            }

            if(schema.equals(null)){
                return false;
            }
            return true;
        }catch (FileNotFoundException e) {
            // Falls through to the final false after printing.
            e.printStackTrace();
        }catch (IOException e) {
            e.printStackTrace();
        }catch (ValidationException e) {
            return false;
        }
        return false;
    }
}
