/*
 * Holds a single text value, ssValue, as a record that can be filled from a result-set column,
 * copied from another instance, or read from any IRecord through a keyed attribute lookup. read
 * takes one column at the given offset and returns the next one, so callers can chain several
 * records across a row; readDB starts at column zero. toXml and evaluateFields expose the same
 * field to XML and path evaluation, each first asking whether the model marks it optimized.
 * Equality and hashing depend only on ssValue.
 */
package ixtazo.nostext.structures;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;

import org.w3c.dom.Element;

import ixtazo.hubedition.runtimeplatform.DataReaderUtils;
import ixtazo.hubedition.runtimeplatform.ISimpleRecord;
import ixtazo.hubedition.runtimeplatform.VarValue;
import ixtazo.hubedition.runtimeplatform.db.IRecord;
import ixtazo.hubedition.runtimeplatform.db.ITypedRecord;
import ixtazo.hubedition.util.OSResultSet;
import ixtazo.objectkeys.GlobalObjectKey;
import ixtazo.runtimecommon.TypeKind;

public final class STTextStructure implements Serializable, Cloneable, ITypedRecord<STTextStructure>, ISimpleRecord {
    /**
     * The only key attributeGet accepts, and the key fillFromOther uses to fetch the other
     * record's text.
     */
    static private final GlobalObjectKey IdValue = GlobalObjectKey.parse("d6CatvSs3Eu81Z3vgdfdzQ*+TDTYw6kyLici78NoFRKPQ");
    public String ssValue = "";
    public BitSet OptimizedAttributes = null;
    
    /**
     * There are no optimized attributes here, so both getters return empty arrays and the setter
     * ignores its input.
     */
    public BitSet[] getDefaultOptimizedValues() {
        return new BitSet[] { };
    }
    
    public void setAllOptimizedAttributes(BitSet[] attrs) {
    }
    
    public BitSet[] getAllOptimizedAttributes() {
        return new BitSet[] { };
    }
    
    /**
     * Reads column offset into ssValue and returns offset plus one; for example, offset 3 reads
     * column 3 and returns 4, where the next record in the row begins.
     */
    public int read(OSResultSet rs, int offset) throws ClassCastException {
        int currentOffset = offset;
        ssValue = DataReaderUtils.readText(rs, currentOffset++, "Text.Value", "");
        return currentOffset;
    }
    
    public void readDB(OSResultSet rs) {
        read(rs, 0);
    }
    
    public void readIM(STTextStructure value) throws Exception {
        ssValue = value.ssValue;
    }
    
    public boolean equals(Object obj) {
        STTextStructure value;
        if (obj != null && obj instanceof STTextStructure) {
            value = (STTextStructure)obj;
            if (!ssValue.equals(value.ssValue))
                return false;
            return true;
        }
        return false;
    }
    
    public int hashCode() {
        try {
            int result = 0;
            // XOR into zero yields the string's own hash; a null ssValue throws instead and falls
            // through to the identity hash below.
            result ^= ssValue.hashCode();
            return result;
        }
        catch (NullPointerException e) {
            /* Ignore */
        }
        return super.hashCode();
    }
    
    public static void ensureInitialized() {
    }
    
    public void recursiveReset() throws Exception {
    }
    
    public void internalRecursiveSave() throws Exception {
    }
    
    public STTextStructure duplicate() throws Exception {
        STTextStructure value = new STTextStructure();
        value.ssValue = ssValue;
        // Only the text is copied; the copy starts with no optimized-attribute set.
        value.OptimizedAttributes = null;
        return value;
    }
    
    public IRecord duplicate$IRecord() throws Exception {
        return this.duplicate();
    }
    
    public void toXml(Object modelInformation, Element parent, String xpath, int depth) {
        final String elementName = "Structure";
        final String field = "Value";
        Element currentParent = VarValue.appendChild(parent, elementName);
        if (xpath != null) {
            VarValue.appendAttribute(currentParent, "debug.field", xpath);
            // The debug attribute keeps the caller's casing, while the optimization lookup below
            // uses the lowercased path.
            xpath = xpath.toLowerCase();
        }
        // At positive depth, the value is written as a text attribute unless the model marks the
        // field optimized, in which case only an optimized marker is written.
        if (depth > 0) {
            if (!VarValue.fieldIsOptimized(modelInformation, xpath + "." + field))
                VarValue.appendAttribute(currentParent, field, ssValue, depth, TypeKind.Text);
            else
                VarValue.appendOptimizedAttribute(currentParent, field);
        } else {
            // A depth of zero or less writes a deferred placeholder instead of the value.
            VarValue.appendDeferredEvaluationElement(currentParent);
        }
    }
    
    public void evaluateFields(VarValue container, Object modelInformation, String xpath, String token) throws InvocationTargetException, IllegalAccessException, IllegalArgumentException  {
        // The token is split into its first segment and the rest; only a head of "value" matches,
        // so any other head leaves the container not found.
        String nextField = VarValue.getHead(token);
        String subsequentToken = VarValue.getTail(token);
        container.setFound(false);
        
        if (nextField.equals("value")) {
            if (!VarValue.fieldIsOptimized(modelInformation, xpath + "."+ "Value"))
                container.setValue(ssValue);
            else
                container.setOptimized(true);
        }
        // Passes the remaining segments on to the container only when it reports the field found
        // and more segments remain.
        if (container.isFound() && subsequentToken != null)
        {
            container.evaluateFields(this, nextField, subsequentToken);
        }
    }
    
    /**
     * Object.clone copies fields shallowly, so the clone shares the same String and BitSet
     * references.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    
    /**
     * Change and optimization queries are unsupported here and always throw.
     */
    public boolean changedAttributeGet(GlobalObjectKey key) throws Exception {
        throw new Exception("Method not Supported");
    }
    
    public boolean optimizedAttributeGet(GlobalObjectKey key) throws Exception {
        throw new Exception("Method not Supported");
    }
    
    public Object attributeGet(GlobalObjectKey key) throws Exception {
        if (key.equals(IdValue))
            return ssValue;
        else
            throw new Exception("Invalid key");
    }
    
    public void fillFromOther(IRecord other) throws Exception {
        if (other == null)
            return;
        // A null other leaves ssValue unchanged; otherwise the fetched value is cast to String, so
        // a non-String value throws ClassCastException.
        ssValue = (String)other.attributeGet(IdValue);
    }
}
