package ixtazo.nostext.recordlists;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.BitSet;

import ixtazo.hubedition.runtimeplatform.db.DbTransaction;
import ixtazo.hubedition.runtimeplatform.db.GenericRecordList;
import ixtazo.hubedition.runtimeplatform.db.OSList;
import ixtazo.hubedition.util.TypeInformation;
import ixtazo.nostext.records.RCTextRecord;

/**
 * Typed list of RCTextRecord; each element wraps one STTextStructure.
 */
public class RLTextRecordList extends GenericRecordList<RCTextRecord> 
{
    public static void ensureInitialized ()
    {
    }
    
    /**
     * New elements start as empty records, never null.
     */
    protected RCTextRecord getElementDefaultValue(){ return new RCTextRecord(); }
    public BitSet[] getDefaultOptimizedValues()
    { 
        // One slot for the record's single structure, matching index 0 in
        // RCTextRecord.setAllOptimizedAttributes; null marks no optimized attributes.
        BitSet[] optimizedVector = new BitSet[1];
        optimizedVector[0] = null;
        return optimizedVector; 
    }
    
    /**
     * Creates this concrete type, so lists built by the base class keep the RCTextRecord element
     * type.
     */
    @Override
    protected OSList<RCTextRecord> newList() {
        return new RLTextRecordList();
    }
    
    public RLTextRecordList()
    {
        super(TypeInformation.get(RCTextRecord.class));
    }
    
    /**
    * Creates a RLTextRecordList associated with a Transaction
    * @param transaction The Transaction associated with the RLTextRecordList
    */
    @Deprecated
    public RLTextRecordList(DbTransaction transaction)
    {
        super(TypeInformation.get(RCTextRecord.class), transaction);
    }

    /**
    * Creates a RLTextRecordList associated with a Transaction
    * and an alternate Read DB method
    * @param transaction The Transaction associated with the RLTextRecordList
    * @param alternateReadDBMethod The read DB method to be used
    */
    @Deprecated
    public RLTextRecordList(DbTransaction transaction, OSList.ReadDBMethodDelegate<RCTextRecord> alternateReadDBMethod)
    {
        super(TypeInformation.get(RCTextRecord.class), transaction);
        // Kept in the inherited field; the transaction itself is handled by the base class.
        this.alternateReadDBMethod = alternateReadDBMethod;
    }

    @Override 
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // No state beyond the base class is restored.
        super.readExternal(in);
        
    }

 }
