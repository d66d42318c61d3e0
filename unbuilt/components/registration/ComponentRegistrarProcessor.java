/*
 * Returns a registrar's components in their original order. Each component with a name gets a new
 * factory: a CallbackAdapter built from that name, the value 5 and the original component.
 * Components whose name is null are passed through unchanged.
 */
package components.registration;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import alerts.CallbackAdapter;

import components.Component;
import components.ComponentRegistrar2;

public class ComponentRegistrarProcessor implements ComponentRegistrar2 {
    @Override
    public final List<Component<?>> processComponents(ComponentRegistrar registrar) {
        List<Component<?>> processedComponents = new ArrayList();
        for (Component<?> component : registrar.getComponents()) {
            String componentName = component.getName();
            if (componentName != null) {
                component = component.withFactory(new CallbackAdapter(componentName, 5, component));
            }
            processedComponents.add(component);
        }
        return processedComponents;
    }
}
