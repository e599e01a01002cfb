/*
 * Contract that each converter implements to turn an input model into another type, using request
 * options.
 */
package app.converters;

import app.request2.Options;

public interface ModelConverter {
    /**
     * 将数据转换为对应类型的数据
     * @return 转换完成之后的数据
     */
    Object convert(Object data, Options options);
}
