package transcode;

import engine.ResourceHandle;

import load.LoadOptions;

/** Turns a loaded resource into another kind of resource. */
public interface ResourceConverter {
    /**
     * Returns the converted resource; options carry the settings of this load.
     */
    ResourceHandle wrapResource(ResourceHandle resource, LoadOptions options);
}
