/*
 * Wraps a single text structure as a record, so the record layer can copy, compare, write to XML
 * and look up its one field. Most work is passed on to ssSTText: reading from a result set, reset,
 * save, duplication and filling from another record. The field can be reached two ways: by a fixed
 * global key in attributeGet and fillFromOther, or by the name "text" when evaluateFields walks a
 * path expression.
 */
package ixtazo.nostext.records;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;

import org.w3c.dom.Element;

import ixtazo.hubedition.runtimeplatform.VarValue;
import ixtazo.hubedition.runtimeplatform.db.IRecord;
import ixtazo.hubedition.runtimeplatform.db.ITypedRecord;
import ixtazo.hubedition.util.OSResultSet;
import ixtazo.nostext.structures.STTextStructure;
import ixtazo.objectkeys.GlobalObjectKey;

public class RCTextRecord implements Serializable, Cloneable, ITypedRecord<RCTextRecord> 
{
    /**
     * Key of the only attribute; attributeGet and fillFromOther compare against it.
     */
    private static final GlobalObjectKey IdText = GlobalObjectKey.parse("2UmDmepsh0WSfJ_D1JexCA*nrWEDYn_xIdxrrSd+p8sOQ");
   
    public STTextStructure ssSTText;

    public static void ensureInitialized ()
    {
    }

    @Override
    public STTextStructure toStructure() {
        return this.ssSTText;
    }

    /**
     * Clones the source so the record does not share the caller's structure; a null source throws
     * NullPointerException.
     */
    public RCTextRecord(STTextStructure source) throws Exception
    {
        this.ssSTText = (STTextStructure) source.clone();		
    }

    /**
     * Starts with no optimization bits and a new empty structure, so ssSTText is not null after
     * this constructor.
     */
    public RCTextRecord()
    {
        OptimizedAttributes = null;
        this.ssSTText = new STTextStructure();
    }

    public BitSet[] getDefaultOptimizedValues()
    { 
        BitSet[] optimizedVector = new BitSet[1];
        optimizedVector[0] = null;

        return optimizedVector; 
    }

    /**
     * Only element 0 is used; a null vector leaves the structure's bits as they are, and an empty
     * array would throw ArrayIndexOutOfBoundsException.
     */
    public void setAllOptimizedAttributes(BitSet[] vector)
    {
        if (vector != null)
        {
            this.ssSTText.OptimizedAttributes = vector[0];
        }
    }
    public BitSet[] getAllOptimizedAttributes()
    {
        BitSet[] optimizedVector = new BitSet[1];
        optimizedVector[0] = null;
        
        return optimizedVector; 
    }
  
    public int read(OSResultSet rs, int nextFieldID) throws ClassCastException
    {
        return this.ssSTText.read(rs, nextFieldID);
    }
    
    /**
     * Reads this record from a ResultSet, starting from the position 0
     */    
    public void readDB(OSResultSet rs)
    {
       read(rs, 0);
    }

    /**
     * Takes a duplicate of the other record's structure rather than its reference.
     */
    public void readIM(RCTextRecord inMemory) throws Exception
    { 
        this.ssSTText = inMemory.ssSTText.duplicate();
    }
    
    /**
     * Equality rests only on the structure; OptimizedAttributes is ignored, matching hashCode.
     */
    public boolean equals(Object value)
    {
        boolean result;

        if ((value != null) && (value instanceof RCTextRecord))
        {
            RCTextRecord rcObj = (RCTextRecord) value;
            result = ssSTText.equals(rcObj.ssSTText);
        }
        else
        {
            result = false;
        }
        return result;
    }
    
    /**
     * XOR with 0 leaves the structure's hash unchanged; if computing it throws
     * NullPointerException, as when ssSTText is null, the identity hash is returned instead.
     */
    public int hashCode() 
    {
        int ret = 0;
        try
        {
            ret = ret ^ ssSTText.hashCode();
        } catch (NullPointerException npe)
        {
            return super.hashCode();
        }
        return ret;
    }
   
    public void recursiveReset() throws Exception
    {
       ssSTText.recursiveReset();
    }
    
    public void internalRecursiveSave() throws Exception
    {
        ssSTText.internalRecursiveSave();
    }
    
    /**
     * Builds a new record and puts in a duplicate of the structure; the copy's optimization bits
     * are cleared, not copied.
     */
    public RCTextRecord duplicate() throws Exception
    {
        RCTextRecord copy = new RCTextRecord();

        copy.ssSTText = ssSTText.duplicate();
        
        copy.OptimizedAttributes = null;

        return copy;
    }
    
    /**
     * Same copy, typed as IRecord for callers that know only the interface.
     */
    public IRecord duplicate$IRecord() throws Exception
    {
        return duplicate();
    }
    
    public void toXml(Object store, Element node, String debugAttributeName, int depth) 
    {
        Element recordNode = VarValue.appendChild(node, "Record");
        
        if (debugAttributeName != null)
        {
            VarValue.appendAttribute(recordNode, "debug.field", debugAttributeName);
        }
        
        // depth limits nesting: at 0 a deferred-evaluation node is written instead of the
        // structure.
        if (depth > 0)
        {         
            // With depth 2, the structure is written under the name Text with depth 1 left for its
            // own children.
            this.ssSTText.toXml(this, recordNode, "Text", depth - 1);
        }
        else
        {
           VarValue.appendDeferredEvaluationElement(recordNode);
        }
    }
    
    public void evaluateFields(VarValue value, Object store, String fieldMask, String evalExpression) throws InvocationTargetException, IllegalAccessException, IllegalArgumentException 
    {
        String pFieldName = VarValue.getHead(evalExpression);
        String rest = VarValue.getTail(evalExpression);
        // Cleared first so that any head other than "text" leaves the value reported as not found.
        value.setFound(false);
        
        if (pFieldName.equals("text"))
        {
            // fieldMask plus ".Text" is the path checked against the store's optimized fields; an
            // optimized field is flagged instead of holding the structure.
            if (!VarValue.fieldIsOptimized(store, fieldMask + ".Text"))
            {
		value.setValue(this.ssSTText);
            }
            else
            {
                value.setOptimized(true);
            }
            value.setFieldName("text");
        }
        
        // The walk goes on into the structure only when the value reports a match and a tail
        // remains.
        if (value.isFound() && (rest != null))
        {
            value.evaluateFields(this, pFieldName, rest);
        }
    }

    /**
     * Per-record optimization bits; set to null by the no-argument constructor and by duplicate,
     * and not consulted by equals or hashCode.
     */
    public BitSet OptimizedAttributes;

    /**
     * super.clone copies fields shallowly, so the structure is cloned on its own while
     * OptimizedAttributes stays shared with the original.
     */
    public Object clone() throws CloneNotSupportedException
    {
        RCTextRecord clone = (RCTextRecord) super.clone();
        clone.ssSTText = (STTextStructure) this.ssSTText.clone();
        
        return clone;
    }

    /**
     * Both flag queries always throw.
     */
    public boolean changedAttributeGet(GlobalObjectKey key) throws Exception
    {
        throw new Exception("Method not Supported");
    }

    public boolean optimizedAttributeGet(GlobalObjectKey key) throws Exception
    {
        throw new Exception("Method not Supported");
    }

    /**
     * Only IdText is recognised; any other key throws "Invalid key".
     */
    public Object attributeGet(GlobalObjectKey key) throws Exception
    {
        if (key.equals(IdText)) 
        {
             return this.ssSTText;
        }
        throw new Exception("Invalid key");
    }

    /**
     * A null other is ignored; otherwise the other record's value under IdText is cast to IRecord
     * and handed to this structure's fillFromOther.
     */
    public void fillFromOther(IRecord other) throws Exception
    {
        if (other == null) return;
        
        this.ssSTText.fillFromOther((IRecord)other.attributeGet(IdText));
    }
}
