/*
 * Reads every field of each class nested in R by reflection and checks that each id has 0x7f as
 * its top byte, that all ids in one class share the next byte, and that no id repeats.
 */
package com.pritavo.books14375;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsHavePackageByteOneTypeBytePerClassAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Shift binds before the mask, so 0x7f030005 yields type byte 0x03 as this class's
            // reference.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, id >>> 16 & 0xff);
                // Set.add returns false when the id is already present, including ids from an
                // earlier class.
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
