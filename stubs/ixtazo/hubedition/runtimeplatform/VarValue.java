// Stands in for the platform runtime's VarValue.
package ixtazo.hubedition.runtimeplatform;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.w3c.dom.Element;

import ixtazo.hubedition.runtimeplatform.db.IRecord;
import ixtazo.runtimecommon.TypeKind;

/**
 * A value the debugger evaluates, and the helpers that write the debugger's XML.
 */
public class VarValue
{
    private boolean found;
    private boolean optimized;
    private Object value;
    private String fieldName;

    public static Element appendChild(Element parent, String name)
    {
        Element child = parent.getOwnerDocument().createElement(name);
        parent.appendChild(child);
        return child;
    }

    public static void appendAttribute(Element element, String name, String value)
    {
        element.setAttribute(name, value);
    }

    public static void appendAttribute(Element element, String name, String value, int depth, TypeKind type)
    {
        appendAttribute(element, name, value);
    }

    public static void appendOptimizedAttribute(Element element, String name)
    {
        element.setAttribute(name + ".optimized", "true");
    }

    public static void appendDeferredEvaluationElement(Element element)
    {
        appendChild(element, "DeferredEvaluation");
    }

    /**
     * The part of the expression before the first '.'.
     */
    public static String getHead(String expression)
    {
        int dot = expression.indexOf('.');
        return dot < 0 ? expression : expression.substring(0, dot);
    }

    /**
     * The part of the expression after the first '.', or null where there is none.
     */
    public static String getTail(String expression)
    {
        int dot = expression.indexOf('.');
        return dot < 0 ? null : expression.substring(dot + 1);
    }

    /**
     * True where the host's model information is a collection of optimized field paths that holds
     * the path.
     */
    public static boolean fieldIsOptimized(Object modelInformation, String path)
    {
        return modelInformation instanceof Collection && ((Collection<?>) modelInformation).contains(path);
    }

    public void setFound(boolean found)
    {
        this.found = found;
    }

    public boolean isFound()
    {
        return found;
    }

    public void setValue(Object value)
    {
        this.value = value;
        this.found = true;
    }

    public Object getValue()
    {
        return value;
    }

    public void setOptimized(boolean optimized)
    {
        this.optimized = optimized;
        this.found = true;
    }

    public boolean isOptimized()
    {
        return optimized;
    }

    public void setFieldName(String fieldName)
    {
        this.fieldName = fieldName;
    }

    /**
     * Goes on into the found value where it is a record.
     */
    public void evaluateFields(Object parent, String fieldName, String rest) throws InvocationTargetException, IllegalAccessException
    {
        if (value instanceof IRecord)
            ((IRecord) value).evaluateFields(this, parent, fieldName, rest);
    }
}
