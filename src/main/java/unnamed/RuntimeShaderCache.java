/*
 * Shader provider that compiles AGSL source once per key and returns the cached holder on later
 * requests. The key alone decides reuse: a second call with the same key but different source
 * returns the shader compiled the first time.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class RuntimeShaderCache implements ShaderProvider {
    public final LinkedHashMap<String, RuntimeShaderHolder> shaderCache = new LinkedHashMap<>();

    @Override
    public final ShaderHandle getShader(String key, String agslCode) {
        LinkedHashMap<String, RuntimeShaderHolder> linkedHashMap = this.shaderCache;
        RuntimeShaderHolder runtimeShaderHolder = linkedHashMap.get(key);
        // On a miss, agslCode is compiled through ShaderSource.compile and stored under key; on a
        // hit, agslCode is not read.
        if (runtimeShaderHolder == null) {
            runtimeShaderHolder = new RuntimeShaderHolder(ShaderSource.compile(agslCode));
            linkedHashMap.put(key, runtimeShaderHolder);
        }
        return runtimeShaderHolder;
    }
}
