package com.dalvilia.nianyi.base;

import java.io.Serializable;

/**
 * The data of an answer that carries nothing the caller reads.
 */
public class BaseEneity implements Serializable {
}
